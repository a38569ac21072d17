/*
 * Adds no members, so subclasses get BaseActivity's behaviour unchanged.
 */
package com.dalnobex.event.ui.base

abstract class BaseUpdateCheckActivity : BaseActivity()
