package com.repository

/** The videos' repository of VideoApp (no caller in the tree shows its work). */
class VideoRepository
