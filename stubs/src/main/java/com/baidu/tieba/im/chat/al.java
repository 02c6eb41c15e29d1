/* Host stand-in: an entry of the host's chat list (only its type is used). */
package com.baidu.tieba.im.chat;

public class al {
}
