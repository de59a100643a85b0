package cn.com.telraro.mod.mid.service.now.carabout.addcar;

/**
 * @Description 添加车辆成功
 */
public class AddCarSuccessEvent {
}
