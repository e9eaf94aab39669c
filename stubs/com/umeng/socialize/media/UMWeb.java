// Stand-in for Umeng share's UMWeb (com.umeng.socialize.media), which no registry here serves: a
// web page card.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
