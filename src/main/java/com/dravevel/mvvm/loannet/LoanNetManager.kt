/*
 * Builds a Retrofit client for the loan server and declares its single POST endpoint, whose JSON
 * answer Gson turns into LoanResponse.
 */
package com.dravevel.mvvm.loannet

import com.dravevel.mvvm.base.BaseApplication
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.MetaDataUtils

/** The loan server's answer: code 1 is success. */
class LoanResponse(val code: Int)

interface LoanRepository {
    @POST("updateLoanJsonInfoPo")
    suspend fun updateLoanJsonInfoPo(@Body body: RequestBody): LoanResponse
}

/** The loan server, at the LOAN_BASE_URL of the manifest. */
object LoanNetManager {
    /**
     * Builds a new Retrofit on every call, so a changed LOAN_BASE_URL takes effect on the next
     * request. Retrofit rejects a null base URL, and one whose path does not end in a slash.
     */
    @JvmStatic
    fun getBaseRepository(): LoanRepository = Retrofit.Builder()
        .baseUrl(MetaDataUtils.getMetaDataFromApp(BaseApplication.getInstance(), "LOAN_BASE_URL"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LoanRepository::class.java)
}
