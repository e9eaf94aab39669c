package walletbill

/** The bill tab's callbacks are the wallet screen's BillPageListener: one type under two names. */
typealias WalletBillCallback = billpage.BillPageListener
