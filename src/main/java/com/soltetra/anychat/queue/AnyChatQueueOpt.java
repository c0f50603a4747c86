/*
 * Holds the options for joining a queue as public fields with defaults and renders them as one
 * line of text. Two nested enums map the client and agent roles and the agent service control
 * states to integer codes. The role field keeps the raw integer, not the enum.
 */
package com.soltetra.anychat.queue;

public class AnyChatQueueOpt {

    public static enum AnyChatQueueRole {
        BRAC_QUEUE_OPT_ROLE_CLIENT(0),            //使用服务
        BRAC_QUEUE_OPT_ROLE_AGENT(2),            //提供服务

        ;

        /**
         * The integer code for each role; the enclosing class reads it directly to seed the
         * default role.
         */
        protected int role;

        private AnyChatQueueRole(int role) {
            this.role = role;
        }
    }

    public static enum AnyChatAgentServiceCtrlCode {
        BRAC_AGENT_SERVICE_WAITTING(0),            //空闲状态（进入等待服务状态）
        BRAC_AGENT_SERVICE_FINISHSERVICE(1),    //当前服务已结束
        BRAC_AGENT_SERVICE_PAUSED(2),            //暂停服务
        BRAC_AGENT_SERVICE_FINISHSERVICE_TIMEOUT(3),
        ;

        protected int ctrlCode;

        private AnyChatAgentServiceCtrlCode(int ctrlCode) {
            this.ctrlCode = ctrlCode;
        }
    }

    /**
     * Starts as the client code 0; the constructor overwrites it with any integer, so values
     * outside the enum codes are kept as given.
     */
    public int role = AnyChatQueueRole.BRAC_QUEUE_OPT_ROLE_CLIENT.role;//add to queue role

    /**
     * 队列优先级
     * 默认为10
     */
    public int priority = 10;

    /**
     * 属性，默认为-1
     */
    public int attribute = -1;

    /**
     * 属性Json串：
     */
    public String attribute_json = null;

    /**
     * 是否自动接受坐席服务：
     * 默认是自动接受坐席服务。
     */
    public boolean isAutoMode = true;

    /**
     * 排队队列类型：
     * 默认不用设置类型。
     */
    public int queueType = -1;


    /**
     * Only role and priority are taken here; the other fields keep their declared defaults until a
     * setter or direct assignment changes them.
     */
    public AnyChatQueueOpt(int role, int priority) {
        super();
        this.priority = priority;
        this.role = role;
    }

    /**
     * 属性Json串：
     */
    public void setAttribute(String attribute_json) {
        this.attribute_json = attribute_json;
    }

    /**
     * 是否自动接受服务
     *
     * @param isAutoMode true：自动接受坐席服务，false:手动接受服务
     */
    public void setIsAutoMode(Boolean isAutoMode) {
        // Auto-unboxing the Boolean throws NullPointerException when null is passed.
        this.isAutoMode = isAutoMode;
    }

    /**
     * 设置队列类型
     *
     * @param queueType 排队队列类型
     */
    public void setQueueType(int queueType) {
        this.queueType = queueType;
    }

    public String toStrQueueOpt() {
        StringBuffer buffer = new StringBuffer();
        // With the defaults and role 0 this yields
        // role=0，priority=10，attribute=-1，attribute_json=null，isAutoMode=true，queueType=-1, with
        // full-width commas between the parts.
        buffer.append("role=" + this.role)
                .append("，priority=" + this.priority)
                .append("，attribute=" + this.attribute)
                .append("，attribute_json=" + this.attribute_json)
                .append("，isAutoMode=" + this.isAutoMode)
                .append("，queueType=" + this.queueType);

        return buffer.toString();
    }
}
