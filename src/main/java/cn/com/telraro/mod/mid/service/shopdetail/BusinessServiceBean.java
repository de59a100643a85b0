/*
 * Holds display values for one service row as public fields, each preset to a sample default,
 * mostly as strings.
 */
package cn.com.telraro.mod.mid.service.shopdetail;

/*
 * 4s店项目内容的bean
 */
public class BusinessServiceBean {
    public Boolean isSelected = false;
    public String serviceName = "美孚机油保养包";
    public String star = "5.5";
    public String solder = "32";
    public String have = "500";
    public String price = "50.00";
}
