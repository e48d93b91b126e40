package me.quanebex.matrix;

import com.koloboke.collect.impl.hash.LHashParallelKVObjObjMapFactoryImpl$WithCustomKeyEquivalence$UpdatableLHashParallelKVObjObjMap$WithCustomEquivalences;

public class ParsedSetting {

	// Second segment of the split source string, parsed as an int
	private static int value = Integer.parseInt(SettingSource.getRawSetting().split(XorTextCoder.decodeXor(LHashParallelKVObjObjMapFactoryImpl$WithCustomKeyEquivalence$UpdatableLHashParallelKVObjObjMap$WithCustomEquivalences.____("", -239740070)))[1]);
	
	
	public static int getValue() {
		return value;
	}
}
