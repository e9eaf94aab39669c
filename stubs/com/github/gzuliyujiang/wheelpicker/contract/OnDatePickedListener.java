// Stand-in for gzuliyujiang AndroidPicker's OnDatePickedListener, which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
