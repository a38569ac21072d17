package com.dalnobex.event.dao.model.voting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of updateAnswer: the vote as the server stored it.
 */
class UpdateAnswerResponse {

    /**
     * The vote in the shape VotingDownload.updateAnswer writes locally.
     */
    @SerializedName("data")
    @Expose
    var data: VotingAnswer? = null
}
