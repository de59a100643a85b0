/*
 * Pairs a type string with an optional chosen store service.
 */
package cn.com.telraro.mod.mid.service.now.storedetail

data class ChooseServiceEvent(val type : String, val data : StoreDetailServiceBean?)
