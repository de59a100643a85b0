/*
 * A plain holder for a service order's details as received from the network, with public fields
 * filled by name and two nested types for the linked car and the ordered products.
 */
package cn.com.telraro.mod.mid.service.now.serviceordedetail;

import java.util.List;

/**
 * Boxed types such as Integer and Double let a field stay null when a value is absent, which
 * primitives cannot do.
 */
public class ServiceOrderDeatilNetData {

    public String orderId;
    public Integer isChannel;
    public Integer paid;
    public String deliveryType;
    public String deliverySn;
    public Double payPrice;
    public Double totalPrice;
    public Integer couponPrice;
    public Integer payIntegral;
    public String status;
    public Integer deductionPrice;
    public Integer totalNum;
    public Integer totalPostage;
    public Integer carId;
    public String unique;
    public String createTime;
    public String payType;
    public Integer shippingType;
    public String userAddress;
    public String verifyCode;
    public Double cost;
    public Integer storeId;
    public Integer orderType;
    public Float userInputNowMoney;
    public CarInfoDTO carInfo;
    public String cartId;
    /**
     * One entry per product line in the order; its price is kept as text, unlike the numeric
     * payPrice and totalPrice above.
     */
    public List<ProductListDTO> productList;

    public static class CarInfoDTO {

        public Integer id;
        public Integer userId;
        public String plateNumber;
        public String carImg;
        public Integer carDefault;
    }

    public static class ProductListDTO {

        public String image;
        public String price;
        public Integer productId;
        public String productAttrUnique;
        public Integer sales;
        public Integer cartNum;
        public String storeName;
        public String sku;
    }
}
