package com.ixlelor.merchant.ui.yuxun.detail.event

/** Posted after a ticket is put back on sale; the on-sale list reloads. */
class TalviRelShelfEvent
