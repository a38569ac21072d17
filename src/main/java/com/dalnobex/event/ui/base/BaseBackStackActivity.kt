/*
 * Gives activities a common base on BackStackActivity without adding members.
 */
package com.dalnobex.event.ui.base

import com.dalnobex.event.multibackstack.BackStackActivity

abstract class BaseBackStackActivity : BackStackActivity()
