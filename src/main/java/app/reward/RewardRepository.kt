/*
 * Wraps the PuzzleApi calls in a singleton that runs each request on the IO dispatcher. Anything
 * thrown is turned into VTResult2.failure, so callers get a result value instead of an exception.
 * The Retrofit service is created lazily from the shared client on first use.
 */
package app.reward

import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import com.welrinix.vanthinkteacher.bean.reward.PuzzleDetails
import com.welrinix.vanthinkteacher.bean.reward.PuzzleListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RewardRepository {
    private val api: PuzzleApi by lazy {
        ApiClient.retrofitLazy.create(PuzzleApi::class.java)
    }

    /**
     * vclassId is passed along as the jaldera_id field of getStudentPuzzle.
     */
    suspend fun getPuzzleList(vclassId: Int, studentId: Int) = withContext(Dispatchers.IO) {
        try {
            api.getStudentPuzzle(vclassId, studentId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getPuzzleDetails(studentId: Int, puzzleId: Int) = withContext(Dispatchers.IO) {
        try {
            api.getStudentPuzzleDetail(studentId, puzzleId).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }
}
