package mall

/** The search page's commodity rows are the mall's commodity rows. */
typealias CommodityAdapter = MallCommodityAdapter
