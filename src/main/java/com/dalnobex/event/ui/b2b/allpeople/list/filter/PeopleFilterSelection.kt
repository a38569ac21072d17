package com.dalnobex.event.ui.b2b.allpeople.list.filter

import java.util.HashMap

import org.parceler.Parcel

/**
 * Parceler with BEAN serialization builds the instance through the no-arg constructor and sets
 * each var, so every property needs a default and a setter.
 */
@Parcel(Parcel.Serialization.BEAN)
data class PeopleFilterSelection constructor(

    /**
     * <groupPosition, childPosition>
     */
    var parentAndChildPositions: HashMap<Int, List<Int>> = HashMap(),

    /**
     * <question id, list of answers ids>
     */
    var questionsAndAnswers: HashMap<Int, List<Int>> = HashMap(),

    /**
     * <question title, list of answers ids>
     */
    var questionsAndAnswersUsingTitle: HashMap<String, List<Any>> = HashMap()

)
