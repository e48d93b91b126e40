package com.koloboke.collect.impl.hash;

/**
 * Not part of Koloboke: the plug-in hides its own strings behind this name (ParsedSetting). They
 * stay hidden: nothing here decodes them, and the text given is handed back as it is.
 */
public class LHashParallelKVObjObjMapFactoryImpl$WithCustomKeyEquivalence$UpdatableLHashParallelKVObjObjMap$WithCustomEquivalences {

    /**
     * Hands back the text unchanged; the key argument is never read.
     */
    public static String ____(String text, int key) {
        return text;
    }
}
