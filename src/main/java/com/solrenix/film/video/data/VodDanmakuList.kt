package com.solrenix.film.video.data

class VodDanmakuList
