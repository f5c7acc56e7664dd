package com.config

/** The configuration ServiceRegistry builds its services with; id names it. */
class ServiceConfig(val id: Int)
