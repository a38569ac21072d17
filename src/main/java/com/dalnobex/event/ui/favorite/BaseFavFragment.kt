/*
 * Empty abstract base for favorites fragments; everything comes from BaseFragment.
 */
package com.dalnobex.event.ui.favorite

import com.dalnobex.event.ui.base.BaseFragment

abstract class BaseFavFragment : BaseFragment() {

}
