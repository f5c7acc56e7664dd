package com.brilaria

/** The images of a payout account being edited; deleting one goes through ClickDispatcher case 5. */
class ImageManageActivity : AccountImagesPage(5)
