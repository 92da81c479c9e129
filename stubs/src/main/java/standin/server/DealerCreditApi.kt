/*
 * Stand-in for the server side of the app's DealerCreditApi (remote/api/DealerCreditApi.kt), on
 * easy-pass (kotlinx Json): the credit balance of the signed-in user's dealership (dealer_credits), with the banner
 * texts of the store's credit_banner table.
 */
package standin.server

class DealerCreditApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/credits/balance") {
            val balance = store.row("dealer_credits", "dealer_id", dealerId)?.get("balance")?.asInt ?: 0
            val banner = store.rows("credit_banner").firstOrNull()
            mapOf("data" to mapOf("credit_balance" to balance, "banner_info" to banner))
        }
    }
}
