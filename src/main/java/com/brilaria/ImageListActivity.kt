package com.brilaria

/** The images of a payout account in its detail; deleting one goes through ClickDispatcher's last case. */
class ImageListActivity : AccountImagesPage(6)
