package com.action

/** A no-argument action (a start-up task body, a deferred call); invoke returns its result. */
interface ClickAction : () -> Any
