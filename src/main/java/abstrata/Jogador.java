/*
 * Turns keyboard events into a player's movement direction and actions. The arrow keys set dirX
 * and dirY, which the inherited mover applies. C fires plasma shots into three lists, one per
 * direction, each capped by its own shot count. The E, B and R keys start abilities only when the
 * player is a Duke, Puffy or Tux. The incrementar and set methods raise these limits at runtime.
 * No key does anything while jogoAtivo is false.
 */
package abstrata;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import objetos.CanhaoDePlasma;
import objetos.Duke;
import objetos.Puffy;
import objetos.Tux;

public abstract class Jogador extends Personagem{
    
    /**
     * Live shots for each direction. dispararCanhao compares each list's size with its cap, so
     * removing a shot from a list frees a slot for the next one.
     */
    public ArrayList<CanhaoDePlasma> vetorCanhaoDePlasmaHorizontal,vetorCanhaoDePlasmaDiagonalSuperior,vetorCanhaoDePlasmaDiagonalInferior;
    protected boolean invencibilidade,ativarBombaAniquiladora,ativarRevitalizador;
    private int velocidadeTiro=2;
    /**
     * numeroDeTiros, numeroDeTiros1 and numeroDeTiros2 cap the horizontal, upper and lower lists.
     * potenciaCanhao unlocks the upper diagonal at 3 and the lower diagonal at 4.
     */
    public int velocidadePersonagem=1,numeroDeTiros,numeroDeTiros1,numeroDeTiros2,potenciaCanhao;
    public boolean jogoAtivo;
    
    public Jogador(String nomeImagem,JPanel jp,int px,int py)
    {  
        super(nomeImagem,jp,px,py);
        this.vetorCanhaoDePlasmaHorizontal=new ArrayList<>();
        this.vetorCanhaoDePlasmaDiagonalSuperior=new ArrayList<>();
        this.vetorCanhaoDePlasmaDiagonalInferior=new ArrayList<>();
        invencibilidade=false;
        ativarBombaAniquiladora=false;
        numeroDeTiros=5;
        numeroDeTiros1=5;
        numeroDeTiros2=5;
        ativarRevitalizador=false;
        potenciaCanhao=0;
        jogoAtivo=true;
    }
    
    /**
     * The speed is read when the key is pressed. A later incrementarVelocidadePersonagem has no
     * effect on a held key until it is pressed again. If jogoAtivo becomes false, the last dirX
     * and dirY stay set.
     */
    public void teclaPressionada(KeyEvent evento) {
        if(jogoAtivo)
        {
            int tecla = evento.getKeyCode();

            switch (tecla) {
                case KeyEvent.VK_UP:
                    dirY = -velocidadePersonagem;
                    break;
                case KeyEvent.VK_DOWN:
                    dirY = velocidadePersonagem;
                    break;
                case KeyEvent.VK_LEFT:
                    dirX = -velocidadePersonagem;
                    break;
                case KeyEvent.VK_RIGHT:
                    dirX = velocidadePersonagem;
                    break;
                case KeyEvent.VK_C:
                    dispararCanhao();
                    break;         
                case KeyEvent.VK_E:
                    // Other player types ignore E. The same holds for B and R, which only act for
                    // their two listed types.
                    if(this instanceof Duke)
                        ((Duke) this).ativarEscudoDeForca(true);
                    else if(this instanceof Puffy)
                        ((Puffy) this).ativarEscudoDeForca(true);
                    break;
                case KeyEvent.VK_B:
                     if(this instanceof Puffy)
                        ((Puffy) this).ativarBombaAniquiladora();
                    else if(this instanceof Tux)
                        ((Tux) this).ativarBombaAniquiladora();
                    break; 
                case KeyEvent.VK_R:
                    if(this instanceof Duke)
                        ((Duke) this).ativarRevitalizador(true);
                    else if(this instanceof Tux)
                        ((Tux) this).ativarRevitalizador(true);
                    break;        
            }
        }
    }

    /**
     * Releasing either vertical key zeroes dirY, even if the opposite key is still held. For
     * example, hold UP, press DOWN, then release DOWN: the player stops.
     */
    public void teclaSolta(KeyEvent evento) {
        if(jogoAtivo)
        {
            int tecla = evento.getKeyCode();
            switch (tecla) {
                case KeyEvent.VK_UP:
                    dirY = 0;
                    break;
                case KeyEvent.VK_DOWN:
                    dirY = 0;
                    break;
                case KeyEvent.VK_LEFT:
                    dirX = 0;
                    break;
                case KeyEvent.VK_RIGHT:
                    dirX = 0;
                    break;
            }
        }
    }
    
    /**
     * None of these increments checks a bound, so a negative argument lowers the value.
     */
    public void incrementarVelocidadeTiro(int v){this.velocidadeTiro+=v;}
    
    public void incrementarVelocidadePersonagem(int vp){this.velocidadePersonagem+=vp;}
    
    public void incrementarNumeroDeDisparosHorizontal(int d){this.numeroDeTiros+=d;}
    
    public void incrementarNumeroDeDisparosDiagonalSuperior(int ds){this.numeroDeTiros1+=ds;}
     
    public void incrementarNumeroDeDisparosDiagonalInferior(int di){this.numeroDeTiros2+=di;}
    
    public void incrementarPotenciaCanhao(int p){this.potenciaCanhao+=p;}
    
    public void setVelocidade(int v){this.velocidadePersonagem=v;}
    
    public void setPotenciaCanhao(int p){this.potenciaCanhao=p;}
        
    /**
     * Each call adds at most one shot per list. For example, with potenciaCanhao 3, sizes 5, 2 and
     * 0, and caps of 5: the horizontal list is full, the upper list gets a shot, and the lower
     * list is skipped because the power is below 4. Every shot starts at the right edge,
     * vertically centred minus 7, with speed velocidadeTiro+1, which is 3 by default.
     */
    public void dispararCanhao()
    {
        if(vetorCanhaoDePlasmaHorizontal.size()<numeroDeTiros)
            vetorCanhaoDePlasmaHorizontal.add(new CanhaoDePlasma("/imagens/laser.png",this.tela,this.x+getLargura(),this.y+getAltura()/2-7,this.velocidadeTiro+1));
        if(potenciaCanhao>=3 && vetorCanhaoDePlasmaDiagonalSuperior.size()<numeroDeTiros1)  
            vetorCanhaoDePlasmaDiagonalSuperior.add(new CanhaoDePlasma("/imagens/laser.png",this.tela,this.x+getLargura(),this.y+getAltura()/2-7,this.velocidadeTiro+1));
        if(vetorCanhaoDePlasmaDiagonalInferior.size()<numeroDeTiros2 && potenciaCanhao>=4)
            vetorCanhaoDePlasmaDiagonalInferior.add(new CanhaoDePlasma("/imagens/laser.png",this.tela,this.x+getLargura(),this.y+getAltura()/2-7,this.velocidadeTiro+1)); 
    }
    
    /**
     * Returns the field itself, so callers work on the same list that dispararCanhao fills.
     */
    public ArrayList<CanhaoDePlasma> obterCanhaoHorizontal(){ return vetorCanhaoDePlasmaHorizontal; }
    
    public ArrayList<CanhaoDePlasma> obterCanhaoDiagonalSuperior(){return vetorCanhaoDePlasmaDiagonalSuperior;}
    
     public ArrayList<CanhaoDePlasma> obterCanhaoDiagonalInferior(){return vetorCanhaoDePlasmaDiagonalInferior;}
     
     public void setInvencibilidade(boolean i){invencibilidade=i;}
     
     public boolean obterInvencibilidade(){return invencibilidade;}
     
     /**
      * Only sets the flag that obterAtivarBomba reads. The B key instead calls the subclasses'
      * no-argument ativarBombaAniquiladora.
      */
     public void ativarBombaAniquiladora(boolean b){ativarBombaAniquiladora=b;}
     
     public boolean obterAtivarBomba(){return ativarBombaAniquiladora;}
}
