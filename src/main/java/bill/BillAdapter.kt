package bill

/** The agent balance log shows its bills with the wallet's bill rows. */
typealias BillAdapter = walletbill.WalletBillAdapter
