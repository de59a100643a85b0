/*
 * Singleton that reads a JSON array of module entries from the APPModule.cfg asset. For each entry
 * it loads the class named by pkgName through reflection and calls the matching IModuleInit hook
 * on it. All three lifecycle entry points go through reflection with a type code. The parsed list
 * and the created instances are cached on the singleton, so each class is created once and later
 * hooks reach the same object. A failure in one module is printed and skipped, and the remaining
 * modules still run.
 */
package cn.com.dk.lib.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
将程序模块化，统一在Application中维护。
模块配置从assets中的APPModule.cfg读取，每个配置项的pkgName是IModuleInit实现类的类名，
各回调通过反射调用到对应的实现类。
*/
public class ModuleManager implements IModuleInit {

    /**
     * These codes choose which hook method reflection looks up by name.
     */
    public static final int REFLECTION_TYPE_APPLICATION = 0;
    public static final int REFLECTION_TYPE_APPSTART = 1;
    public static final int REFLECTION_TYPE_APPEXIT = 2;

    private static final String MODULE_CONFIG_FILE = "APPModule.cfg";

    public static ModuleManager mInstance;
    /**
     * Keyed by class name, this gives one instance per class, shared by all three hooks.
     */
    private Map<String, Object> mReflectionInstances = new HashMap<String, Object>();
    /**
     * Stays null when the asset is missing or empty, in which case initConfig tries loading again
     * on the next call.
     */
    public List<ModuleConfig> mModuleConfigs = null;

    public static synchronized ModuleManager getInstance() {
        if (mInstance == null) {
            mInstance = new ModuleManager();
        }
        return mInstance;
    }

    @Override
    public void onApplicationInit(Context cxt) {
        reflection(cxt, REFLECTION_TYPE_APPLICATION);
    }

    @Override
    @Deprecated
    public void onAppStartInit(Activity mainActivity) {
        reflection(mainActivity, REFLECTION_TYPE_APPSTART);
    }

    @Override
    @Deprecated
    public void onAppExit(Activity homeActivity) {
        reflection(homeActivity, REFLECTION_TYPE_APPEXIT);
    }

    private void reflection(Context cxt, int type_app) {
        List<ModuleConfig> moduleConfig = initConfig(cxt.getApplicationContext());
        Log.d("ModuleManager","moduleConfig size:"+(moduleConfig==null ? "0" : moduleConfig.size()+""));
        if (moduleConfig != null) {
            for (int i = 0; i < moduleConfig.size(); i++) {
                ModuleConfig cfg = moduleConfig.get(i);
                Log.d("ModuleManager","name:"+cfg.getModuleName()+" pkg:"+cfg.getPkgName());
                // Only an empty string is skipped here. A null pkgName reaches Class.forName,
                // which throws, and that exception is caught below.
                if (!"".equals(cfg.getPkgName())) {
                    try {
                        Class<?> clazz = Class.forName(cfg.getPkgName());

                        Object executor;
                        if (mReflectionInstances.containsKey(cfg.getPkgName())) {
                            executor = mReflectionInstances.get(cfg.getPkgName());
                        } else {
                            // Creating the instance needs an accessible no-argument constructor.
                            // If creation fails, nothing is cached, so the next hook tries again.
                            executor = clazz.newInstance();
                            mReflectionInstances.put(cfg.getPkgName(), executor);
                        }

                        Method method = null;
                        switch (type_app) {
                            case REFLECTION_TYPE_APPLICATION:
                                method = clazz.getMethod("onApplicationInit", Context.class);
                                break;
                            case REFLECTION_TYPE_APPSTART:
                                method = clazz.getMethod("onAppStartInit", Activity.class);
                                break;
                            case REFLECTION_TYPE_APPEXIT:
                                method = clazz.getMethod("onAppExit", Activity.class);
                                break;
                        }
                        if (cxt instanceof Activity) {
                            method.invoke(executor, (Activity) cxt);
                        } else {
                            method.invoke(executor, cxt);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    private List<ModuleConfig> initConfig(Context context) {
        // An empty list counts as not loaded, so the asset is read again.
        if (mModuleConfigs == null || mModuleConfigs.size() == 0) {
            mModuleConfigs = mInstance.loadConfig(context);
        }
        return mModuleConfigs;
    }

    private List<ModuleConfig> loadConfig(Context context) {

        String json = readTabConfig(context.getApplicationContext());
        List<ModuleConfig> tabs = null;
        if (!TextUtils.isEmpty(json)) {
            // For example, the text [{"id":1,"moduleName":"a","pkgName":"x.y.Init"}] gives one
            // ModuleConfig with those three values.
            tabs = JSON.parseArray(json, ModuleConfig.class);
        }
        return tabs;
    }

    /**
     * Reads the whole asset line by line, joining the lines with a newline. The result stays "" if
     * opening or reading throws, because ret is set only after the loop finishes.
     */
    private String readTabConfig(Context context) {
        String ret = "";
        BufferedReader br = null;
        try {
            InputStream inputStream = context.getAssets().open(ModuleManager.MODULE_CONFIG_FILE);
            InputStreamReader isr = new InputStreamReader(inputStream);
            br = new BufferedReader(isr);
            String line;
            StringBuffer builder = new StringBuffer("");
            while ((line = br.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            ret = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // br is still null when opening the asset failed. Closing it also closes the reader
            // and stream underneath.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }


    /**
     * One entry of the config array, filled in by fastjson through these setters and public
     * fields.
     */
    public static class ModuleConfig implements Serializable {
        public int id;
        public String moduleName;

        public String pkgName;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
