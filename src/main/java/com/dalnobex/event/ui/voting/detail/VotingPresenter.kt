/*
 * Loads one voting subject through VotingDao and routes the outcome to the view. A returned
 * subject is bound; a failed lookup, or a successful one with no data, is reported as not found
 * with the response message.
 */
package com.dalnobex.event.ui.voting.detail

import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject

class VotingPresenter(view: VotingContract.View) :
  BasePresenter<VotingContract.View?>(view), VotingContract.Presenter {
  /**
   * The DAO is constructed from the same view the presenter serves.
   */
  private val votingDao = VotingDao(view)
  override fun fetchSubject(appEditionId: Int, subjectId: Int, batchNumber: Int) {
    votingDao.getSubject(appEditionId, subjectId, object : IPassData<RMVotingSubject> {
      override fun handleData(response: PassDataObject<RMVotingSubject>) {
        // The DAO answers through a callback that may arrive after the view detaches; returning
        // here drops the result.
        if (!isViewAttached) return
        if (response.isSuccess) {
          if (response.data != null) {
            if (view != null) {
              view!!.onBindSubject(response.data)
            }
          } else {
            // A successful response without data is handled the same as a failure.
            if (view != null) {
              view!!.subjectNotFound(response.message)
            }
          }
        } else {
          if (view != null) {
            view!!.subjectNotFound(response.message)
          }
        }
      }
    })
  }
}
