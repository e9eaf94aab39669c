/*
 * Pairs a number string with a selection flag. Equality and hashing cover both fields, so the same
 * number with a different isSelect value is treated as a different element by contains, indexOf or
 * a HashSet.
 */
package com.ixlelor.merchant.ui.pools.fenvavan.bean;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class ExcludeNumber {
    public String number;
    public boolean isSelect;

    public ExcludeNumber(String number, boolean isSelect) {
        this.number = number;
        this.isSelect = isSelect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExcludeNumber that = (ExcludeNumber) o;
        // Objects.equals lets number be null on either side without throwing.
        return isSelect == that.isSelect && Objects.equals(number, that.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, isSelect);
    }

    @Override
    public String toString() {
        return "ExcludeNumber{" +
                "number='" + number + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
