package com.ixlelor.merchant.ui.yuxun.detail.event

/** Posted after a ticket's sale is stopped; the stopped list reloads. */
class TalviRelStopEvent
