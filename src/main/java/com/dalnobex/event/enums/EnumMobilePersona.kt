/*
 * Maps each mobile persona to a stored number that is not its declaration position, e.g. EXHIBITOR
 * is 0 while ORGANIZER is 4.
 */
package com.dalnobex.event.enums

import com.dalnobex.event.utils.firstCapitalOnly

enum class EnumMobilePersona(val value: Int) {
    ORGANIZER(4),
    EXHIBITOR(0),
    DELEGATE(3),
    GUEST(1),
    VISITOR(2),
    BUYER(5),
    PRESS(6),
    VIP(7),
    MODERATOR(8),
    SPEAKER(9),
     CHAIRPERSON(10),
    E_DELEGATE(11) ,
    CONTRACTOR(12) ;


    /**
     * Both toString and string pass the constant name through firstCapitalOnly.
     */
    override fun toString(): String {
        return firstCapitalOnly(super.toString())
    }

    val string: String
        get() = firstCapitalOnly(super.toString())


}
