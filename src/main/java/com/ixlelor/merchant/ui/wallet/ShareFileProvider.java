/*
 * An empty FileProvider subclass; all sharing behaviour comes from FileProvider.
 */
package com.ixlelor.merchant.ui.wallet;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {}
