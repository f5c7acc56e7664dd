package com.widget

/** The feed's views around its pull-to-refresh layout: LambdaAction's name for FeedBinding. */
typealias RefreshContainer = com.databinding.FeedBinding
