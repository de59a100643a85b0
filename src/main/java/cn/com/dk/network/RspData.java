/*
 * Splits a server JSON reply into an RspHeader, holding status, message and paging counts, and the
 * raw text of the data member. Only status is required; the other fields fall back to defaults,
 * and the data text is kept only when status is 200.
 */
package cn.com.dk.network;

import cn.com.dk.lib.http.IHttpNode;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RspData implements IHttpNode {
    private RspHeader header;
    private String response;
    /**
     * Non-static inner class, so each instance needs an enclosing RspData; status and commandId
     * stay -1 unless set.
     */
    public class RspHeader implements IHttpNode{
        private int status = -1;
        private String message;
        private int commandId = -1;
        //分页
        private int total ;
        private int totalPage ;

        public int getCommandId() {
            return commandId;
        }

        public void setCommandId(int commandId) {
            this.commandId = commandId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString(){
            return String.format(Locale.getDefault(), "<status=%1$d, commandId=%2$d, message=%3$s>",
                    status, commandId, message);
        }
    }

    public RspData(){

    }
    /**
     * Throws JSONException when the text is not a JSON object or status is missing or not
     * convertible to an int; the caller then gets no RspData.
     */
    public RspData(String json) throws JSONException{
        JSONObject jobj = new JSONObject(json);
        header = new RspHeader();
        header.status = jobj.getInt("status");
        try {
            header.message = jobj.getString("msg");
        }
        catch(Exception e) {
            //如果没有发现字符串，就定义一个默认字符串
            header.message = "请求错误";
        }
        try {
            header.total = jobj.getInt("total");
        }
        catch(Exception e) {
            //缺少时默认为0
            header.total = 0;
        }
        try {
            header.totalPage = jobj.getInt("totalPage");
        }
        catch(Exception e) {
            //缺少时默认为0
            header.totalPage = 0;
        }
        // commandId is never read from the reply, so it is 0 for every parsed response.
        header.commandId = 0;
        // Example: status 200 with a data member keeps that member as text in response; status
        // 2037 leaves response null even when data is present, as does status 200 without data.
        if (header.status == RspCode.RSP_CODE_HTTP_SUC) {
            try{
                response = jobj.getString("data");
            }
            catch(Exception e) {
                response = null;
            }
        }
        else {
            response = null;
        }
    }
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public RspHeader getHeader() {
        return header;
    }

    public void setHeader(RspHeader header) {
        this.header = header;
    }

    @Override
    public String toString(){
        return String.format(Locale.getDefault(), "{header=%1$s, response=%2$s}", header, response);
    }
}
