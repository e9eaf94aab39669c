// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), which no registry here
// serves: the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
