/*
 * Generic read-only pairing of a key K with a value P.
 */
package me.quanebex.matrix;

public interface KeyValue <K, P> {
    P getValue();
    K getKey();
}
