package com.ixlelor.merchant.ui.yuxun.detail.event

/** Posted by the ticket editors after a save; the ticket detail reloads on it. */
class TalviRelEditEvent(val value: String?)
