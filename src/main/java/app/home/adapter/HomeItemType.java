package app.home.adapter;

/**
 * 首页列表布局
 */
public enum HomeItemType {
    /**
     * 头部信息
     * 塘桥数量
     * 用户头部
     */
    HEADER(1001),
    /**
     * 快捷按钮 一行
     */
    QUICK_BTN_LIST(1002),
    /**
     * 公告消息
     */
    MESSAGE(1003),
    /**
     * 售渔票
     */
    SALE_TICKET(1006),
    /**
     * 增值权益
     */
    ADDED_BENEDFITS(1007),
    /**
     * 常用按钮 两列布局
     */
    COMMON_BTN_LIST(1004),
    /**
     * 其他按钮 列表布局，无icon
     */
    OTHER_LIST(1005);

    /**
     * The code is the list view type. Each code picks one binder, so codes must stay distinct;
     * they need not follow declaration order.
     */
    private final int code;

    HomeItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


}
