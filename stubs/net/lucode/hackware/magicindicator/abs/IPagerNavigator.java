// Stand-in for MagicIndicator's IPagerNavigator (com.github.hackware1993:MagicIndicator), which no
// registry here serves: what a MagicIndicator hosts and passes the pager's events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
