/*
 * Declares two form-encoded POST calls for a student's puzzles: the list of a student's puzzles
 * within one jaldera, and the details of a single puzzle. RewardRepository wraps both calls.
 */
package app.reward

import app.network.ApiResponse
import com.welrinix.vanthinkteacher.bean.reward.PuzzleDetails
import com.welrinix.vanthinkteacher.bean.reward.PuzzleListBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PuzzleApi {
    @FormUrlEncoded
    @POST("api/jaldera/getStudentPuzzle")
    suspend fun getStudentPuzzle(
        @Field("jaldera_id")
        jalderaId: Int, @Field("student_id")
        studentId: Int
    ): Response<ApiResponse<PuzzleListBean>>

    /**
     * The arguments bind by position, studentId first and then puzzleId.
     */
    @FormUrlEncoded
    @POST("api/jaldera/getStudentPuzzleDetail")
    suspend fun getStudentPuzzleDetail(
        @Field("student_id")
        studentId: Int, @Field("puzzle_id")
        puzzleId: Int
    ): Response<ApiResponse<PuzzleDetails>>

}
