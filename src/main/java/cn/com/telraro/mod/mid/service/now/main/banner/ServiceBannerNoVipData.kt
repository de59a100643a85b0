package cn.com.telraro.mod.mid.service.now.main.banner

/**
 * Banner page for a user without the VIP card: invites to see the card.
 */
class ServiceBannerNoVipData : ServiceBannerParentData() {
    override var type = typeNoVip
}
