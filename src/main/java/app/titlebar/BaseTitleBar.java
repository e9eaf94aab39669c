package app.titlebar;

import titlebar.TitleBarDelegate;

/**
 * Base of the title bars that pages create in onCreateTitleBarDelegate.
 */
public abstract class BaseTitleBar implements TitleBarDelegate {
}
