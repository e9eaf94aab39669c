// Stand-in for MagicIndicator's IMeasurablePagerTitleView (com.github.hackware1993:MagicIndicator),
// which no registry here serves: a tab title that reports the bounds of its content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
