package me.quanebex.matrix;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map with composite key
 */
public interface CompositeKeyMap<K, P, V> {

    V replace(K primaryKey, P secondaryKey, V newValue);

    V remove(K primaryKey, P secondaryKey, V value);

    boolean isEmpty();

    /**
     * Each entry's key pairs both parts as a KeyValue.
     */
    Set<Map.Entry<KeyValue<K, P>, V>> entrySet();

    Set<KeyValue<K, P>> keySet();

    V get(K primaryKey, P secondaryKey);

    int size();
    V put(K primaryKey, P secondaryKey, V value);

    /**
     * @return the values stored under the composite keys
     */
    Collection<V> values();

}
