package o

import app.WalletBaseItemModel

/** The wallet card base under the name that GiftCardModel extends: its header is the name that the wallet list filters by. */
abstract class buildInternal(header: String) : WalletBaseItemModel(false, false, false, header)
