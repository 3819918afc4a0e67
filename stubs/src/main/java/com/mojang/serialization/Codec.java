// Stand-in for DataFixerUpper's codec: decodes and encodes values through any DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<Pair<String, T>> decode(DynamicOps<T> ops, T input) {
            // Pairs the value with the input itself; DFU's primitive codecs pair it with
            // ops.empty().
            return ops.getStringValue(input).flatMap(value -> DataResult.success(Pair.of(value, input)));
        }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) {
            return DataResult.success(ops.createString(input));
        }
    };

    Codec<Integer> INT = new Codec<>() {
        public <T> DataResult<Pair<Integer, T>> decode(DynamicOps<T> ops, T input) {
            // Same here: the remainder is the input, not ops.empty().
            return ops.getNumberValue(input).flatMap(value -> DataResult.success(Pair.of(value.intValue(), input)));
        }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer input) {
            return DataResult.success(ops.createNumeric(input));
        }
    };

    /** A codec of S, converting through this one in both directions; either side may fail. */
    default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
        Codec<A> source = this;
        return new Codec<>() {
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return source.decode(ops, input).flatMap(pair ->
                        to.apply(pair.getFirst()).flatMap(value -> DataResult.success(Pair.of(value, pair.getSecond()))));
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
                return from.apply(input).flatMap(value -> source.encodeStart(ops, value));
            }
        };
    }
}
