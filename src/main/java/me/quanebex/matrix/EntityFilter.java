/*
 * Answers membership in a fixed set of six entity types, and any other type, including null,
 * yields false.
 */
package me.quanebex.matrix;

import com.google.common.collect.Sets;

import java.util.Set;

import org.bukkit.entity.EntityType;

public class EntityFilter {

	private static final Set<EntityType> allowedTypes = Sets.newHashSet(EntityType.PLAYER,EntityType.ZOMBIE,EntityType.SKELETON,EntityType.VILLAGER,EntityType.PIG_ZOMBIE,EntityType.CHICKEN);
	
	public static boolean isAllowed(EntityType type) {
		return allowedTypes.contains(type);
	}
}
