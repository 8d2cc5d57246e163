/*
 * A sprite loaded from a classpath image, whose pixel size gives its width and height. mover
 * shifts it by dirX and dirY inside its panel, and getLimites gives its current bounding box.
 */
package abstrata;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public abstract class Personagem {

    protected Image imagem;
    protected JPanel tela;
    public int x, y;
    protected int largura, altura,dirX, dirY,larguraTela,alturaTela;
    
    public Personagem(String nomeImagem,JPanel jp, int px,int py) {
        ImageIcon iicon = new ImageIcon(getClass().getResource(nomeImagem));
        imagem = iicon.getImage();
        tela = jp;
        x = px;
        y = py;
        largura = imagem.getWidth(null);
        altura = imagem.getHeight(null);
    }
    
    public void alterarImagem(String nomeImagem)
    {
        ImageIcon iicon = new ImageIcon(getClass().getResource(nomeImagem));
        imagem = iicon.getImage();
        largura = imagem.getWidth(null);
        altura = imagem.getHeight(null);
    }
    
    public void mover() {
        // The panel size is read on every move, so resizing the panel changes the limits at once.
        larguraTela = tela.getSize().width;
        alturaTela = tela.getSize().height;
        // A rightward step is applied only if the sprite stays within the panel width. For
        // example, with width 800, sprite 50 and x 748, a dirX of 2 gives 750, which is not below
        // 750, so x stays put. The left test passes for any x of 0 or more, so the clamp below is
        // what stops at 0.
        x += (dirX > 0 && (x + dirX) < (larguraTela - this.largura) || dirX < 0 && x - dirX > 0) ? dirX : 0;
          if(x<0)
          this.x=0;
         y += (dirY > 0 && y + dirY < alturaTela - this.altura || dirY < 0 && y - dirY > 0) ? dirY : 0;
        if(y<0)
        this.y=0;
    }
   
    public Image getImagem() { return imagem; }

    public int getX() { return this.x; }
    
    public int getY(){ return this.y; }
    
    public void setX(int x){this.x=x;}
    
    public void setY(int y){this.y=y;}
     
    public void incrementaX(int ix)
    {
        this.x+=ix;
    }
    
    public void incrementaY(int iy)
    {
        this.y+=iy;
    }
    
    public int getLargura(){ return largura; }
    
    public int getAltura(){ return altura; }
    
    /**
     * A new Rectangle is built from the current position and size on each call.
     */
    public Rectangle getLimites(){ return new Rectangle(x,y,largura,altura); }
}
