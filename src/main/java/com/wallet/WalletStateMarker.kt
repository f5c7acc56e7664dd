package com.wallet

/** Picks UiCallback's wallet constructor. */
class WalletStateMarker
