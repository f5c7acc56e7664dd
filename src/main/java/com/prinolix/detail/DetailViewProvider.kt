package com.prinolix.detail

/** Called when casting ends, to bring the detail screen's own player back. */
interface DetailViewProvider : () -> Unit
