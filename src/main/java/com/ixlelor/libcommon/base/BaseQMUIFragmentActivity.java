package com.ixlelor.libcommon.base;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

/**
 * Host of fragment pages (StateQMUIFragment), which bring their own title bars and page states;
 * starting the first fragment and Back come from QMUIFragmentActivity.
 */
public class BaseQMUIFragmentActivity extends QMUIFragmentActivity {
}
