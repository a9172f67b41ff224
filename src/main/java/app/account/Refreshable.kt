package app.account

interface Refreshable {
    fun refresh2()
}
