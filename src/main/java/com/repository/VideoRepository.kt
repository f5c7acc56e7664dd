package com.repository

/** The videos' repository of VideoApp; it has no members. */
class VideoRepository
