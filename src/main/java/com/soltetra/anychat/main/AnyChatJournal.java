/*
 * Provides static logging for the SDK: debug, info, warn and error all go through printLogMessage.
 * While debug mode is off it drops every message; otherwise it creates a default configuration on
 * first use, filters by level, and builds one line with tag, time, level and caller location. That
 * line goes to the console sink, by default Android Log, and is also appended to a log file
 * through a shared RandomAccessFile when file output was configured. All state is static and
 * shared by every caller, and release closes the file and drops the console sink.
 */
package com.soltetra.anychat.main;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 日志管理	
 *
 */
public class AnyChatJournal {
	/** 日志标识 tag */
	private static final String TAG = "AnyChatSdk";
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static final String DELIMITER = " ";
	
	
	/**
	 * 日志配置类
	 */
	public static class LogConfig{
		
		/** 日志文件名 */
		public static String logFileName;
		
		/** 日志文件 */
		public static File logFile;
		
		/** 日志平台 : Android，Java 默认Android */
		public Platform plaform = Platform.ANDROID;
		
		/** 日志TAG展示最大长度 ，默认20*/
		public int tagMaxLength = 20;
		
		/** 一行日志最大展示长度 ， 默认1024 */
		public int logMaxLength = 1024;
		
		/** 是否写控制台 ，默认true*/
		public boolean isLog2Console = true;
		
		/** 是否写日志文件 ，默认false*/
		public boolean isLog2File = false;
		
		/** 日志文件正序写入, 默认正序 */
		public boolean isOrderByAsc = true;
	}
	
	public static enum Platform{
		ANDROID(1),JAVA(2);
		
		private int platform;

		private Platform(int platform) {
			this.platform = platform;
		}
	}
	
	/**
	 * 对外接口，写控制台实现
	 */
	public interface Log2ConsoleImpl{
		/**
		 * 
		 * @param level 日志等级
		 * @param messages 拼接处理后最终写输出的message
		 */
		public void log2Console(Level level,String messages);
	}
	
	/** 日志配置实现 */
	private static Log2ConsoleImpl log2ConsoleImpl = new Log2ConsoleImpl() {
		@Override
		public void log2Console(Level level, String messages) {
			// Covers all four levels, mapping each to the matching Android Log call under the
			// fixed tag.
			if(level==Level.DEBUG){
				Log.d(TAG, messages);
			}else if(level==Level.INFO){
				Log.i(TAG, messages);
			}else if(level==Level.WARN){
				Log.w(TAG, messages);
			}else if(level==Level.ERROR){
				Log.e(TAG, messages);
			}
		}
	};
	
	/**
	 * The numbers order the levels: a message is printed only when its number is at least that of
	 * logLevel, so with INFO (2) a DEBUG (1) message is dropped and WARN (3) passes.
	 */
	public static enum Level {
		DEBUG("DEBUG",1),INFO("INFO",2),WARN("WARN",3),ERROR("ERROR",4);
		
		private String tag;
		private int level;
		
		private Level(String tag, int level) {
			this.tag = tag;
			this.level = level;
		}

		public int getLevel() {
			return level;
		}

		public String getTag() {
			return tag;
		}
	}
	
	/**
	 * Null until initConfig, initWithDefaultConfig or the first printed message creates one, and
	 * null again after release.
	 */
	private static LogConfig currentLogConfig;
	private static RandomAccessFile logOutFileStream;
	/** 是否调试模式，默认否 */ 
	private static boolean isDebug = false;
	/**
	 * One-shot flag: the system banner is attempted at most once per process, since nothing resets
	 * it.
	 */
	private static boolean isPrintSystemInfo = false; 
	private static Level logLevel = Level.INFO;// 打印日志等级INFO 
	private static SimpleDateFormat df = new SimpleDateFormat("[yy-MM-dd hh:mm:ss]: ");
	
	/**
	 * 使用配置文件对象初始化日志包 
	 * @param logConfig - 日志配置
	 */
	public static void initConfig(LogConfig logConfig) {
		// Replaces any current configuration; with file output enabled, the named log file is
		// deleted and recreated, so earlier entries are lost.
		setLogConfig(logConfig);
	}
	
	/**
	 * 设置是否调试模式
	 */
	public static void enable(boolean debug){  
		AnyChatJournal.isDebug = debug;
	}

	/**
	 * 使用默认配置LogConfig类对象初始化日志包 
	 */
	public static void initWithDefaultConfig() {
		setLogConfig(new LogConfig());
	}
	
	/**
	 * 关闭资源释放 
	 */
	public static void release() {
		// After this, the next printed message creates a fresh default configuration without a
		// file, and console lines go to System.out or System.err because the sink is null.
		closeStream(logOutFileStream);
		if(currentLogConfig!=null){
			LogConfig.logFile = null;
			currentLogConfig = null;
		}
		log2ConsoleImpl = null;
		System.gc();
	}
	
	/**
	 * 设置向控制台写日志实现
	 * @param log2ConsoleImpl - 
	 */
	public static void setLog2ConsoleImpl(Log2ConsoleImpl log2ConsoleImpl) {
		// Passing null routes console output to System.out, or to System.err for ERROR.
		AnyChatJournal.log2ConsoleImpl = log2ConsoleImpl;
	}

	
	public static void debug(String messages) {
		printLogMessage(Level.DEBUG, TAG, messages, false);
	}

	public static void info(String messages) {
		printLogMessage(Level.INFO, TAG, messages, false);
	}

	
	public static void warn(String messages) {
		printLogMessage(Level.WARN, TAG, messages, false);
	}
	
	/**
	 * 以ERROR等级输出异常堆栈
	 */
	public static void error(Exception e) {
		PrintStream ps = null;
		try{
			if(e==null)
			{
				// The cast picks the String overload, logging a null message instead of recursing
				// into this method.
				AnyChatJournal.error((String)null);
				return;
			}
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ps = new PrintStream(baos);			
			e.printStackTrace(ps);
			ps.flush();
			AnyChatJournal.error(new String(baos.toByteArray(),"UTF-8"));
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			closeStream(ps);
		}
	}
	
	public static void error(String messages) {	
		printLogMessage(Level.ERROR, TAG, messages, true);
	}
	
	
	/**
	 * 设置打印的日志写出类型
	 * @param isLog2Console  
	 * @param isLog2File  
	 */
	public static void enableLogPrintTypes(boolean isLog2Console,boolean isLog2File) {
		// Has no effect before a configuration exists, and turning file output on here opens no
		// file; lines reach a file only if setLogConfig opened one.
		if(currentLogConfig!=null){
			currentLogConfig.isLog2Console = isLog2Console;
			currentLogConfig.isLog2File = isLog2File;
		}
	}
	
	/**
	 * 设置打印日志展示等级
	 * @param level
	 */
	public static void setLogLevel(Level level) {
		logLevel = level;
	}
	
	/**
	 * 设置打印日志配置
	 * @param logConfig
	 */
	private static void setLogConfig(LogConfig logConfig) {
		currentLogConfig = logConfig;
		// logFileName is a static field, so it must be assigned before the config is passed in;
		// without it, file output stays off even when isLog2File is true.
		if (logConfig.isLog2File && LogConfig.logFileName != null) {
			try {
				deleteLogFile(LogConfig.logFileName);
				LogConfig.logFile = new File(LogConfig.logFileName);
				if(!LogConfig.logFile.exists()){
					File logPath = new File(LogConfig.logFile.getParent());
					if(!logPath.exists()){
						logPath.mkdirs();
					}
				
					LogConfig.logFile.createNewFile();
				}
				
				AnyChatJournal.setLogFile(LogConfig.logFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private static void deleteLogFile(String filePath){
		File file = new File(filePath);
		if(file.exists()){
			file.delete();
		}
	}
		
	private static void setLogFile(File file) throws IOException {
		// Takes the class lock, the same one log2File holds as a static synchronized method, so
		// swapping the stream cannot interleave with a write.
		synchronized (AnyChatJournal.class) {
			if(logOutFileStream != null) {
				closeStream(logOutFileStream);
				logOutFileStream = null;
			}
			if (file != null) {
				try {
					logOutFileStream = new RandomAccessFile(file, "rw");
					
					long writePos = 0;
					// Ascending order appends after existing content; otherwise writing starts at
					// offset 0 and overwrites earlier bytes, since rw mode does not truncate.
					if(currentLogConfig.isOrderByAsc){
						writePos = file.length();
					}
					logOutFileStream.seek(writePos);
					
				} catch (IOException e) {
					// The half-opened stream is closed and the error is rethrown to setLogConfig,
					// which prints it.
					closeStream(logOutFileStream);
					logOutFileStream = null;
					throw e;
				}
			}
		}
	}
	
	/**
	 * 打印日志消息
	 * @param level
	 * @param tag
	 * @param messages
	 * @param isErr
	 */
	private static void printLogMessage(Level level, String tag, String messages,
				boolean isErr) { 
		// Debug mode is off by default, so every level, including ERROR, is silently dropped until
		// enable(true) is called.
		if(!isDebug){//线上环境 
			return;
		}
		
		if (currentLogConfig == null) {
			// The default config writes to the console only, so no file is opened this way.
			initWithDefaultConfig();
		}
		
		// 打印相关等级输出日志
		if (logLevel.level <= level.level) {
			/** 写入系统信息 **/ 
			printSystemInfo();	
			// 组装优化日志
			String msg = logMessageWrapper(level, tag, messages); 
			if (currentLogConfig.isLog2Console) {
				if(log2ConsoleImpl != null) {
					log2ConsoleImpl.log2Console(level, msg);
				}else {
					// isErr is true only for error(), so ERROR lines go to System.err and the rest
					// to System.out.
					defaultLog2Console(isErr,level, msg);
				}
			}
			
			// 是否保存日志文件
			if (currentLogConfig.isLog2File) {
				log2File(msg);
			}
		}
	}
	
	private static void defaultLog2Console(boolean isErr,Level level,String message){
		if(isErr){
			System.err.println(message);
		}else{
			System.out.println(message);
		}
	}
	
	/**
	 * Each message ends with CRLF and is encoded as UTF-8; nothing is written when no file is
	 * open, and write errors are printed and ignored.
	 */
	private static synchronized void log2File(String message){
		if(logOutFileStream != null) {
			try {
				logOutFileStream.write((message+"\r\n").getBytes("UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private static String logMessageWrapper(Level level, String tag,String messages) {
		StringBuilder result = new StringBuilder();
		// The fixed frame index relies on the exact call depth from the public logging method
		// through printLogMessage and this method; adding or removing a wrapper layer shifts which
		// frame is reported as the caller.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
		
		String methodWarpper = MessageFormat.format("{0}.{1}({2})", caller.getClassName(),caller.getMethodName(),caller.getLineNumber());
		String tagWarpper = tag;
		// Produces lines shaped like [AnyChatSdk]: <date time> WARN pkg.Class.method(<line>):
		// text, with the text cut to logMaxLength.
		result.append("[").append(tagWarpper).append("]").append(": ").append(
				DATE_FORMAT.format(new Date())).append(DELIMITER).append(
				level.getTag()).append(DELIMITER).append(methodWarpper).append(":").append(DELIMITER).append(
						checkTextLengthLimit(messages, currentLogConfig.logMaxLength));
		
		return result.toString(); 
	} 
	
	/**
	 * 判断某个字符串是否超出限制的长度，如果超出则自动以“...”省略号代替
	 * 
	 * @param text - 字符串对象
	 * @return 如果text.length()>max 返回text.substring(0,max-3) + "..."
	 */
	private static String checkTextLengthLimit(String text,int max) {
		// With max 1024, a 1030-character text keeps its first 1021 characters plus "...", giving
		// exactly 1024; null and shorter text come back unchanged.
		if ((text != null) && (text.length() > max)) { // 定义每行日志长度
			text = text.substring(0, (max - 3)) + "...";
		}
		return text;
	}
	
	private static void printSystemInfo() {
		// The banner goes only to the log file, and only if one is open when the first message
		// passes the filters; otherwise it is skipped for good because the flag is already set.
		if (!isPrintSystemInfo) {
			isPrintSystemInfo = true;   
			StringBuilder result = new StringBuilder();
			result.append("---------------------------AnyChat Sdk Log---------------------------").append("\r\n");
			result.append(AnyChatGlobal.systemInfo);
			result.append("----------------------------------------------------------------");
			result.append(result).append("\r\n");
			try {
				if(logOutFileStream != null) {
					logOutFileStream.write((result.toString()+"\r\n").getBytes("UTF-8"));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 线程调用跟踪,便于定位方法调用过程
	 */
	public static void printThreadCallTrack(){
		// Writes to System.out whatever the debug mode and level, one line per frame, each
		// prefixed with the current time.
		StackTraceElement[] caller = Thread.currentThread().getStackTrace();
		if(caller == null){
			System.out.println("No Call Stack Information...");
			return;
		}
		StringBuilder sb = new StringBuilder();
		for(StackTraceElement item :caller){
			if(sb.length() > 0){
				sb.append(System.getProperty("line.separator", "\n"));
			}
			sb.append(DATE_FORMAT.format(new Date()));
			String classMethodInfo = MessageFormat.format(" Call At:[{0}.{1}()] LineNumber:[{2}]", item.getClassName(),item.getMethodName(),item.getLineNumber());
			sb.append(classMethodInfo);
		}
		
		System.out.println(sb.toString());
	}
	
	/**
	 * Close failures are swallowed so cleanup paths never throw.
	 */
	private static void closeStream(Closeable stream) {
		if(stream != null) {
			try {
				stream.close();
			} catch (Exception e) {
			}
		}
	}
}
