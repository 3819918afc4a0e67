// Stand-in for DataFixerUpper's ops: how one data format writes and reads plain values.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createNumeric(Number value);

    DataResult<Number> getNumberValue(T input);
}
